#!/usr/bin/env python3
"""The Android part of the Maven build (run by pom.xml in generate-sources).

- Unzips each AAR that maven-dependency-plugin copied into target/aars/<scope>/ and expands its
  classes.jar and libs/*.jar into target/classes (test-scope AARs into target/test-classes).
- Runs Debian's aapt 1 over the app's res/ and every library's res/ (fixing on the copies what
  aapt 1 can't read), making R.java for app.welvotix, one R.java per library package, and the
  resources apk that Robolectric reads (target/resources.ap_).
- Writes com/android/tools/test_config.properties for Robolectric.

Usage: android.py <project dir> <target dir>
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'


def expand_jar(data_or_path, dest):
    with zipfile.ZipFile(data_or_path) as z:
        for n in z.namelist():
            if n.endswith('/') or re.match(r'META-INF/.*\.(SF|RSA|DSA|MF)$', n) or n == 'module-info.class':
                continue
            out = os.path.join(dest, n)
            os.makedirs(os.path.dirname(out), exist_ok=True)
            with open(out, 'wb') as f:
                f.write(z.read(n))


def fix_res(res):
    """Rewrites, in a library's res copy, what Debian's aapt 1 can't read."""
    for d in list(os.listdir(res)):
        m = re.search(r'-v(\d+)$', d)
        if m and int(m.group(1)) >= 30:
            shutil.rmtree(os.path.join(res, d))
    for root, _, files in os.walk(res):
        kind = os.path.basename(root).split('-')[0]
        for name in files:
            if not name.endswith('.xml'):
                continue
            path = os.path.join(root, name)
            text = open(path, encoding='utf-8').read()
            new = text
            if kind == 'values':
                new = re.sub(r'<id name=("[^"]+")\s*/>', r'<item type="id" name=\1/>', new)
                new = re.sub(r'<attr format="[^"]*" (name="android:[^"]+")', r'<attr \1', new)
                new = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r'\1', new)
                new = new.replace('name="android:lStar"', 'name="lStar"')
            else:
                new = new.replace('"@id/', '"@+id/')
                new = new.replace('android:lStar=', 'app:lStar=')
            if new != text:
                open(path, 'w', encoding='utf-8').write(new)


def main():
    project, target = sys.argv[1], sys.argv[2]
    aars = os.path.join(target, 'aars')
    unpacked = os.path.join(target, 'aar')
    libs = []  # (package, res dir, R.txt)
    for scope in sorted(os.listdir(aars)) if os.path.isdir(aars) else []:
        dest = os.path.join(target, 'test-classes' if scope == 'test' else 'classes')
        for name in sorted(os.listdir(os.path.join(aars, scope))):
            if not name.endswith('.aar'):
                continue
            src = os.path.join(aars, scope, name)
            out = os.path.join(unpacked, name[:-4])
            stamp = os.path.join(out, '.done-' + scope)
            if not os.path.exists(stamp):
                shutil.rmtree(out, ignore_errors=True)
                with zipfile.ZipFile(src) as z:
                    z.extractall(out)
                jars = [os.path.join(out, 'classes.jar')]
                if os.path.isdir(os.path.join(out, 'libs')):
                    jars += [os.path.join(out, 'libs', j) for j in sorted(os.listdir(os.path.join(out, 'libs')))
                             if j.endswith('.jar')]
                for jar in jars:
                    if os.path.exists(jar):
                        expand_jar(jar, dest)
                if os.path.isdir(os.path.join(out, 'res')):
                    fix_res(os.path.join(out, 'res'))
                open(stamp, 'w').close()
            if scope == 'test' or scope == 'provided':
                continue
            manifest = open(os.path.join(out, 'AndroidManifest.xml'), encoding='utf-8').read()
            package = re.search(r'package="([^"]+)"', manifest).group(1)
            res = os.path.join(out, 'res')
            libs.append((package, res if os.path.isdir(res) and os.listdir(res) else None,
                         os.path.join(out, 'R.txt')))

    gen = os.path.join(target, 'generated-sources', 'r')
    symbols = os.path.join(target, 'aapt')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    os.makedirs(symbols, exist_ok=True)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', os.path.join(project, 'src/main/AndroidManifest.xml'), '-I', FRAMEWORK,
           '-S', os.path.join(project, 'src/main/res')]
    for _, res, _ in libs:
        if res:
            cmd += ['-S', res]
    assets = os.path.join(project, 'src/main/assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    cmd += ['-J', gen, '--output-text-symbols', symbols, '-F', os.path.join(target, 'resources.ap_')]
    subprocess.run(cmd, check=True)

    # One R class per library package, holding that library's symbols with the app's values.
    values = {}
    for line in open(os.path.join(symbols, 'R.txt'), encoding='utf-8'):
        kind, typ, name, value = line.rstrip('\n').split(' ', 3)
        values[(typ, name)] = (kind, value)
    done = {'app.welvotix'}
    for package, _, rtxt in libs:
        if package in done or not os.path.exists(rtxt):
            continue
        done.add(package)
        groups = {}
        for line in open(rtxt, encoding='utf-8'):
            parts = line.rstrip('\n').split(' ', 3)
            if len(parts) < 4 or (parts[1], parts[2]) not in values:
                continue
            kind, value = values[(parts[1], parts[2])]
            java_type = 'int[]' if kind == 'int[]' else 'int'
            groups.setdefault(parts[1], []).append(
                '    public static %s %s = %s;' % (java_type, parts[2], value.replace('{', 'new int[] {') if kind == 'int[]' else value))
        out = os.path.join(gen, *package.split('.'))
        os.makedirs(out, exist_ok=True)
        with open(os.path.join(out, 'R.java'), 'w', encoding='utf-8') as f:
            f.write('package %s;\n\npublic final class R {\n' % package)
            for typ, lines in sorted(groups.items()):
                f.write('  public static final class %s {\n%s\n  }\n' % (typ, '\n'.join(lines)))
            f.write('}\n')

    conf = os.path.join(target, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(conf, exist_ok=True)
    with open(os.path.join(conf, 'test_config.properties'), 'w', encoding='utf-8') as f:
        f.write('android_merged_manifest=%s\n' % os.path.join(project, 'src/main/AndroidManifest.xml'))
        f.write('android_resource_apk=%s\n' % os.path.join(target, 'resources.ap_'))
        f.write('android_custom_package=app.welvotix\n')


if __name__ == '__main__':
    main()
